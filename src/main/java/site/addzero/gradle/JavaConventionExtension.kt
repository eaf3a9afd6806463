/*
 * Declares the JDK version setting as a lazy Gradle property, which extensions.create implements.
 */
package site.addzero.gradle

abstract class JavaConventionExtension {
    abstract val jdkVersion: org.gradle.api.provider.Property<String>
}
