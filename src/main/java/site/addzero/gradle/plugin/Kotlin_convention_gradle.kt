/*
 * Sets up a Kotlin JVM project on top of the java-convention plugin. It applies both plugins, then
 * reads the JDK version from that plugin's extension. From this one version string it derives both
 * the Kotlin bytecode target and the Java toolchain, through lazily mapped providers. JUnit
 * Platform is set up last.
 */
package site.addzero.gradle.plugin

import gradle.kotlin.dsl.accessors._cb80089fab989fe0843ae5da087f32b0.kotlin

import kotlin.script.experimental.jvm.runCompiledScript

import org.gradle.kotlin.dsl.kotlin
import org.gradle.kotlin.dsl.the
import org.gradle.jvm.toolchain.JavaLanguageVersion
import org.jetbrains.kotlin.gradle.dsl.JvmTarget

import site.addzero.gradle.JavaConventionExtension

/**
 * The precompiled `kotlin-convention.gradle.kts` script plugin.
 */
@Suppress("name_shadowing", "unused", "unchecked_cast", "ObjectLiteralToLambda", "ClassName", "RedundantVisibilityModifier")
public
class Kotlin_convention_gradle(
    target: org.gradle.api.Project,
    private val implicitReceiverProject: org.gradle.api.Project
) : org.gradle.kotlin.dsl.precompile.v1.PrecompiledProjectScript(target) {

    private val target : org.gradle.api.Project = target

    // The java-convention plugin must be applied before its extension is looked up below.
    init {
        `plugins` {
            `kotlin`("jvm")
            `id`("site.addzero.gradle.plugin.java-convention")
        }
    }

    /**
     * Throws at construction if no JavaConventionExtension is registered on the project.
     */
    public val javaConvention : JavaConventionExtension = implicitReceiverProject.the<JavaConventionExtension>()

    init {
        with(implicitReceiverProject) {
            `kotlin` {
                `compilerOptions` {
                    // Using set replaces any compiler arguments configured earlier instead of
                    // adding to them.
                    `freeCompilerArgs`.set(
                        listOf(
                            "-Xjsr305=strict",
                            "-Xjvm-default=all"
                        )
                    )
                    // Kotlin names Java 8 as "1.8", so "8" is rewritten and other values pass
                    // through. For example, "17" becomes JvmTarget "17".
                    `jvmTarget`.set(
                        javaConvention
                            .`jdkVersion`
                            .map { jdkVersion: String ->
                                JvmTarget.fromTarget(
                                    when (jdkVersion) {
                                        "8" -> "1.8"
                                        else -> jdkVersion
                                    }
                                )
                            }
                    )
                }
                // Unlike jvmTarget, this parses the raw string as an integer, so "8" gives 8,
                // while a value like "1.8" would fail when the provider is read.
                `jvmToolchain` { it.`languageVersion`.set(javaConvention.`jdkVersion`.map { jdkVersion: String -> JavaLanguageVersion.of(jdkVersion.toInt()) }) }
            }
        }

        site.addzero.gradle.tool.`configureJUnitPlatform`(implicitReceiverProject)
    }
    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // Lets the class be run directly as a compiled script, forwarding the command-line
            // arguments.
            runCompiledScript(Kotlin_convention_gradle::class.java, *args)
        }
    }
}
