/*
 * Declares ResourceIds as a final class with no fields or methods.
 */
package com.melribex.psst;

public final class ResourceIds {
}
