package site.addzero.gradle.plugin

class JavaConventionPlugin : org.gradle.api.Plugin<org.gradle.api.Project> {
    override fun apply(target: org.gradle.api.Project) {
        // kotlin-convention's jvmTarget and toolchain read jdkVersion, so it needs a value.
        target.extensions
            .create("javaConvention", site.addzero.gradle.JavaConventionExtension::class.java)
            .jdkVersion
            .convention("17")
    }
}
