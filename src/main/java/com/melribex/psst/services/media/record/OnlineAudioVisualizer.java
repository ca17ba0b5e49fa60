package com.melribex.psst.services.media.record;

/**
 * Type of BaseRecordingActivity.visualizer; no member is used.
 */
public class OnlineAudioVisualizer {
}
