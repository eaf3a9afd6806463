package gradle.kotlin.dsl.accessors._cb80089fab989fe0843ae5da087f32b0

import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension

/** The accessor Gradle's Kotlin DSL generates for this script's `kotlin` extension. */
fun org.gradle.api.Project.kotlin(configure: KotlinJvmProjectExtension.() -> Unit) =
    (extensions.getByName("kotlin") as KotlinJvmProjectExtension).configure()
