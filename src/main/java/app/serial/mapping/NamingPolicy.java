/*
 * Field naming choices; NO_POLICY is the default that NamingPolicyAnnotation uses.
 */
package app.serial.mapping;

public enum NamingPolicy {
    NO_POLICY,
    IDENTITY,
    CAMEL_CASE,
    PASCAL_CASE,
    LOWER_CASE_WITH_UNDERSCORES
}
