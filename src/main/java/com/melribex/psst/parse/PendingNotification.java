package com.melribex.psst.parse;

/**
 * One shown notification for a psst and push type, with the number of pushes it merges.
 */
class PendingNotification {
    public String psstId;
    public int feedType;
    public int notificationId;
    public String notificationType;
    public String dirtyKey;
    public int count;
}
