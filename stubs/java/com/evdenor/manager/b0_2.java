// Stand-in for the marketing push SDK's message-center message (vendor AAR not served): id,
// subject, text and the time it was received.
package com.evdenor.manager;

public class b0_2 {
    private final String id;
    private final String subject;
    private final String message;
    private final long sentTimestamp;

    public b0_2(String id, String subject, String message, long sentTimestamp) {
        this.id = id;
        this.subject = subject;
        this.message = message;
        this.sentTimestamp = sentTimestamp;
    }

    public String e() {
        return id;
    }

    public String getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getMessage() {
        return message;
    }

    public long getSentTimestamp() {
        return sentTimestamp;
    }
}
