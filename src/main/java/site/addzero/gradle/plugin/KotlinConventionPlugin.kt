/*
 * Entry point for the Kotlin convention plugin: it reflectively builds the script class, passing
 * the project as both target and receiver, and constructing it applies the whole configuration.
 */
package site.addzero.gradle.plugin

class KotlinConventionPlugin : org.gradle.api.Plugin<org.gradle.api.Project> {
    override fun apply(target: org.gradle.api.Project) {
        try {
            Class
                .forName("site.addzero.gradle.plugin.Kotlin_convention_gradle")
                .getDeclaredConstructor(org.gradle.api.Project::class.java, org.gradle.api.Project::class.java)
                .newInstance(target, target)
        }
        catch (e: java.lang.reflect.InvocationTargetException) {
            // Rethrows the script's own failure rather than the reflection wrapper, so build
            // errors show the real cause.
            throw e.targetException
        }
    }
}
