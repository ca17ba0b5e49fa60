/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.melribex.psst.view.adapters;

class Placeholder {}
