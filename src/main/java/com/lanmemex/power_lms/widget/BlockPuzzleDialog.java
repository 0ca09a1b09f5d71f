package com.lanmemex.power_lms.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lanmemex.power_lms.common_module.Login.bean.LoginImageVerificationBean;

import java.util.Map;

/**
 * Slide-the-piece check. getimgVerification shows the background and the piece the server sent;
 * when the user lets go of the slider, OnCheckListener.onCheck gets the verification id and the
 * piece's left edge in the background image's pixels, for the server to judge. The verdict comes
 * back through checkimgVerification("成功" or "失败"): success closes the dialog, failure moves the
 * piece back.
 * The bean is read through its JSON form: the id is its text field whose key holds "id", the
 * pictures its text fields whose key holds "img", "image" or "pic" (the one whose key also holds
 * "small", "slider", "block", "cut" or "piece" is the piece, otherwise the first is the
 * background), each a URL-free Base64 image, and the piece's top its number field whose key holds
 * "y".
 */
public class BlockPuzzleDialog extends Dialog {
    private OnCheckListener listener;
    private ImageView ivBack;
    private ImageView ivPiece;
    private SeekBar seekBar;
    private TextView tvTip;
    private String verificationId = "";
    private Bitmap back;
    private Bitmap piece;
    private int pieceY;

    public interface OnCheckListener {
        void onCheck(String verificationId, double positionX);

        void onResult(boolean passed);
    }

    public BlockPuzzleDialog(Context context, OnCheckListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context c = getContext();
        LinearLayout root = DialogViews.panel(c);
        root.addView(DialogViews.text(c, "请完成安全验证", 18, "#333333"));
        FrameLayout frame = new FrameLayout(c);
        ivBack = new ImageView(c);
        ivBack.setAdjustViewBounds(true);
        ivBack.setBackgroundColor(Color.parseColor("#DDDDDD"));
        frame.addView(ivBack, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ivPiece = new ImageView(c);
        frame.addView(ivPiece, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(frame);
        seekBar = new SeekBar(c);
        root.addView(seekBar);
        tvTip = DialogViews.text(c, "拖动滑块，使拼图与缺口重合", 14, "#666666");
        root.addView(tvTip);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                ivPiece.setTranslationX(progress * scale());
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                if (listener != null && back != null) {
                    tvTip.setText("验证中…");
                    listener.onCheck(verificationId, bar.getProgress());
                }
            }
        });
        DialogViews.fill(this, root);
        show(back, piece);
    }

    /** Shows the pictures of a new check. */
    public void getimgVerification(LoginImageVerificationBean bean) {
        JsonElement tree = new Gson().toJsonTree(bean);
        if (tree == null || !tree.isJsonObject()) {
            return;
        }
        String backText = null;
        String pieceText = null;
        for (Map.Entry<String, JsonElement> e : ((JsonObject) tree).entrySet()) {
            String key = e.getKey().toLowerCase();
            JsonElement v = e.getValue();
            if (!v.isJsonPrimitive()) {
                continue;
            }
            if (v.getAsJsonPrimitive().isNumber() && key.contains("y")) {
                pieceY = v.getAsInt();
            } else if (v.getAsJsonPrimitive().isString()) {
                if (key.contains("img") || key.contains("image") || key.contains("pic")) {
                    if (key.contains("small") || key.contains("slider") || key.contains("block")
                            || key.contains("cut") || key.contains("piece")) {
                        pieceText = v.getAsString();
                    } else if (backText == null) {
                        backText = v.getAsString();
                    } else if (pieceText == null) {
                        pieceText = v.getAsString();
                    }
                } else if (key.contains("id")) {
                    verificationId = v.getAsString();
                }
            }
        }
        back = decode(backText);
        piece = decode(pieceText);
        if (!isShowing()) {
            show();
        }
        show(back, piece);
    }

    /** Takes the server's verdict on the last slide. */
    public void checkimgVerification(String result) {
        boolean passed = "成功".equals(result);
        if (passed) {
            dismiss();
        } else if (seekBar != null) {
            seekBar.setProgress(0);
            tvTip.setText("验证失败，请重试");
        }
        if (listener != null) {
            listener.onResult(passed);
        }
    }

    private void show(Bitmap back, Bitmap piece) {
        if (ivBack == null || back == null) {
            return;
        }
        ivBack.setImageBitmap(back);
        ivPiece.setImageBitmap(piece);
        seekBar.setMax(Math.max(1, back.getWidth() - (piece == null ? 0 : piece.getWidth())));
        seekBar.setProgress(0);
        tvTip.setText("拖动滑块，使拼图与缺口重合");
        ivBack.post(new Runnable() {
            @Override
            public void run() {
                float s = scale();
                if (ivPiece.getDrawable() != null) {
                    ViewGroup.LayoutParams lp = ivPiece.getLayoutParams();
                    lp.width = (int) (ivPiece.getDrawable().getIntrinsicWidth() * s);
                    lp.height = (int) (ivPiece.getDrawable().getIntrinsicHeight() * s);
                    ivPiece.setLayoutParams(lp);
                }
                ivPiece.setTranslationY(pieceY * s);
                ivPiece.setTranslationX(seekBar.getProgress() * s);
            }
        });
    }

    /** Screen pixels per pixel of the background picture. */
    private float scale() {
        if (back == null || ivBack.getWidth() == 0) {
            return 1f;
        }
        return ivBack.getWidth() / (float) back.getWidth();
    }

    private static Bitmap decode(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        int comma = text.indexOf("base64,");
        if (comma >= 0) {
            text = text.substring(comma + 7);
        }
        try {
            byte[] bytes = Base64.decode(text, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
