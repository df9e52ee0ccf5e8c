/*
 * Carries a cardSide string and an imageBase64 string, both null until set. No encoding or
 * decoding of the image text happens here.
 */
package com.melsafen.lfyyfw.mvp.model.entity;

public class OcrCardRequest {

    private String cardSide;
    private String imageBase64;

    public String getCardSide() {
        return cardSide;
    }

    public void setCardSide(String cardSide) {
        this.cardSide = cardSide;
    }

    public String getImageBase64() {
        return imageBase64;
    }

    public void setImageBase64(String imageBase64) {
        this.imageBase64 = imageBase64;
    }
}
