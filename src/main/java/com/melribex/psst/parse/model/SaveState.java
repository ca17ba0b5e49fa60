/*
 * Save progress of a comment, as held locally on comment instances.
 */
package com.melribex.psst.parse.model;

public enum SaveState {
    VALIDATING,
    SAVING,
    DONE
}
