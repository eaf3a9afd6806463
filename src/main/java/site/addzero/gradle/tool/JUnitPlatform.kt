/*
 * Switches every Test task, including any registered later, to the JUnit Platform.
 */
package site.addzero.gradle.tool

fun configureJUnitPlatform(project: org.gradle.api.Project) {
    project.tasks.withType(org.gradle.api.tasks.testing.Test::class.java).configureEach { it.useJUnitPlatform() }
}
