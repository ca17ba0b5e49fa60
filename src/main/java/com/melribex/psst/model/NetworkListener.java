/*
 * Interface with no methods; TimedValue implements it.
 */
package com.melribex.psst.model;

public interface NetworkListener {

}
