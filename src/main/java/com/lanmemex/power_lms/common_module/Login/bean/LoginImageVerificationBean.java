package com.lanmemex.power_lms.common_module.Login.bean;

/**
 * A slide-puzzle check (postLoginImageVerification): its id, the background picture, the piece
 * that is slid over it and the height the piece sits at. BlockPuzzleDialog reads it through its
 * JSON form.
 */
public class LoginImageVerificationBean {
    private String VerificationId;
    private String BackgroundImg;
    private String SliderImg;
    private int PositionY;
}
