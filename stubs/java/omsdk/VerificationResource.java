package omsdk;

/** Stand-in for the OM SDK's verification script resource. */
public final class VerificationResource {
}
