package com.melribex.psst.services.network;

/**
 * Type of Application.networkService; no member is used.
 */
public class NetworkService {
}
