package com.evdedex.maven.android.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.evdedex.maven.android.R;

import app.resources.ids.ResourceIds;

/**
 * A round avatar: the picture at imageUrl when there is one, else the given icon on the given
 * background, else the initials of the name.
 */
public final class AvatarView extends FrameLayout {
    public final ImageView imageView;
    public final ImageView iconView;
    public final TextView initialsView;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_avatar, this, true);
        imageView = findViewById(ResourceIds.avatar_image);
        iconView = findViewById(ResourceIds.avatar_icon);
        initialsView = findViewById(ResourceIds.avatar_initials);
    }

    public void setAvatar(String name, String imageUrl, Integer iconRes, Integer backgroundRes) {
        clear();
        if (imageUrl != null && !imageUrl.trim().isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            Glide.with(this).load(imageUrl).circleCrop().into(imageView);
        } else if (iconRes != null) {
            iconView.setImageResource(iconRes);
            iconView.setVisibility(View.VISIBLE);
        } else {
            initialsView.setText(initials(name));
            initialsView.setVisibility(View.VISIBLE);
        }
        if (backgroundRes != null) {
            setBackgroundResource(backgroundRes);
        }
    }

    /** setAvatar with the arguments whose bits are set in mask (1 name, 2 url, 4 icon, 8 background) left at null. */
    public static void setAvatar(AvatarView view, String name, String imageUrl, Integer iconRes, Integer backgroundRes, int mask) {
        view.setAvatar((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : imageUrl,
                (mask & 4) != 0 ? null : iconRes, (mask & 8) != 0 ? null : backgroundRes);
    }

    public void clear() {
        Glide.with(this).clear(imageView);
        imageView.setVisibility(View.GONE);
        iconView.setVisibility(View.GONE);
        initialsView.setVisibility(View.GONE);
        initialsView.setText(null);
    }

    /** The first letters of the name's first two words, upper case; empty for no name. */
    static String initials(String name) {
        StringBuilder initials = new StringBuilder();
        if (name != null) {
            for (String word : name.trim().split("\\s+")) {
                if (!word.isEmpty() && initials.length() < 2) {
                    initials.appendCodePoint(Character.toUpperCase(word.codePointAt(0)));
                }
            }
        }
        return initials.toString();
    }
}
