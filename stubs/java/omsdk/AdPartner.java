package omsdk;

/** Stand-in for the OM SDK's integration partner. */
public final class AdPartner {
}
