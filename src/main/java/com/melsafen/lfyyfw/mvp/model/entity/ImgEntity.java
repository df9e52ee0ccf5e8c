/*
 * Read-only pair of strings for a card's front and back images.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class ImgEntity {

    private String cardFrontImg;
    private String cardBackImg;

    public String getCardFrontImg() {
        return cardFrontImg;
    }

    public String getCardBackImg() {
        return cardBackImg;
    }
}
