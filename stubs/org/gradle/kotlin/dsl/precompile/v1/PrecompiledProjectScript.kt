// Stand-in for Gradle's Kotlin DSL (no registry serves it).
package org.gradle.kotlin.dsl.precompile.v1

import org.gradle.kotlin.dsl.PluginDependenciesSpecScope

open class PrecompiledProjectScript(private val target: org.gradle.api.Project) {
    fun plugins(block: PluginDependenciesSpecScope.() -> Unit) = PluginDependenciesSpecScope(target).block()
}
