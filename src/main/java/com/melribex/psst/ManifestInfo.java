/*
 * Declares ManifestInfo as a final class with no members.
 */
package com.melribex.psst;

public final class ManifestInfo {
}
