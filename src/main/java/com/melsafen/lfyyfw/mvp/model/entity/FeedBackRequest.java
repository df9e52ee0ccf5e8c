/*
 * Wraps a single feedback text string, null until set, with one getter and one setter.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class FeedBackRequest {

    private String feedbackContent;

    public String getFeedbackContent() {
        return feedbackContent;
    }

    public void setFeedbackContent(String feedbackContent) {
        this.feedbackContent = feedbackContent;
    }
}
