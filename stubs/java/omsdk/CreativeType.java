package omsdk;

/** Stand-in for the OM SDK's creative types. */
public enum CreativeType {
   NATIVE
}
