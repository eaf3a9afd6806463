// Stand-in for Gradle's Kotlin DSL (no registry serves it).
package org.gradle.kotlin.dsl

class PluginDependenciesSpecScope(private val target: org.gradle.api.Project) {
    fun id(id: String) = target.pluginManager.apply(id)
}

fun PluginDependenciesSpecScope.kotlin(module: String) = id("org.jetbrains.kotlin.$module")

inline fun <reified T : Any> org.gradle.api.plugins.ExtensionAware.the(): T = extensions.getByType(T::class.java)
