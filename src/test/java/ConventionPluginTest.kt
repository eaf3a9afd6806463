/*
 * Checks what convention reports for no JDK version, for "8" and for a non-numeric value. Each
 * case compares one whole map, so an extra, missing or changed key fails the test.
 */
import org.gradle.jvm.toolchain.JavaLanguageVersion
import org.jetbrains.kotlin.gradle.dsl.JvmTarget
import org.junit.Assert.*
import org.junit.Test

class ConventionPluginTest {
    private fun assertConvention(jdkVersion: String?, jvmTarget: JvmTarget, toolchain: Int) = assertEquals(
        mapOf(
            "freeCompilerArgs" to listOf("-Xjsr305=strict", "-Xjvm-default=all"),
            "jvmTarget" to jvmTarget,
            "toolchain" to JavaLanguageVersion.of(toolchain),
            "test framework" to "JUnitPlatformTestFramework"
        ),
        convention(jdkVersion)
    )

    @Test
    fun defaultJdkVersion() = assertConvention(null, JvmTarget.JVM_17, 17)

    /**
     * JDK 8 maps to JvmTarget.JVM_1_8, while the toolchain takes the plain number 8.
     */
    @Test
    fun jdk8IsWrittenOnePointEight() = assertConvention("8", JvmTarget.JVM_1_8, 8)

    /**
     * Only the cause is checked, because the IllegalArgumentException arrives wrapped in another
     * exception.
     */
    @Test
    fun nonNumericJdkVersionFailsWithItsOwnCause() =
        assertTrue(assertThrows(Exception::class.java) { convention("abc") }.cause is IllegalArgumentException)
}
