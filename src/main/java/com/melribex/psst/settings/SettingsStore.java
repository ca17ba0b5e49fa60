package com.melribex.psst.settings;

/**
 * Type of Application.dataStore and the controllers' dataPersistence; no member is used.
 */
public class SettingsStore {
}
