/*
 * Builds an in-memory project with kotlin-convention applied and optionally overrides its JDK
 * version. It then reads back the compiler arguments, JVM target, toolchain and test framework the
 * build would use. main prints them, or prints the failure's cause and exits with status 1.
 */
import org.gradle.api.plugins.JavaPluginExtension
import org.gradle.api.tasks.testing.Test
import org.gradle.kotlin.dsl.the
import org.gradle.testfixtures.ProjectBuilder
import org.jetbrains.kotlin.gradle.dsl.KotlinJvmProjectExtension
import site.addzero.gradle.JavaConventionExtension
import kotlin.system.exitProcess

/** Gradle's part: a build script that applies kotlin-convention, then sets [jdkVersion]; returns what the build would use. */
fun convention(jdkVersion: String?): Map<String, Any> {
    val project = ProjectBuilder.builder().build()
    project.pluginManager.apply("site.addzero.gradle.plugin.kotlin-convention")
    // A null version skips this, so the extension keeps its convention value.
    jdkVersion?.let { project.the<JavaConventionExtension>().jdkVersion.set(it) }
    val options = project.the<KotlinJvmProjectExtension>().compilerOptions
    return mapOf(
        "freeCompilerArgs" to options.freeCompilerArgs.get(),
        "jvmTarget" to options.jvmTarget.get(),
        "toolchain" to project.the<JavaPluginExtension>().toolchain.languageVersion.get(),
        "test framework" to (project.tasks.getByName("test") as Test).testFramework.javaClass.simpleName
    )
}

fun main(args: Array<String>) {
    // Only the cause is printed, since convention("abc") fails with an IllegalArgumentException
    // wrapped in another exception.
    val report = runCatching { convention(args.firstOrNull()) }.getOrElse { println("Failed: ${it.cause}"); exitProcess(1) }
    report.forEach { (name, value) -> println("$name: $value") }
    exitProcess(0)
}
