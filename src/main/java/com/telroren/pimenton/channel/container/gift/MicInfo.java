package com.telroren.pimenton.channel.container.gift;

/** What a gift-target seat overlay shows of the user on that seat: avatar and seat frame. */
public class MicInfo {
    public String avatarUrl;
    /** An animated (SVGA) frame; when empty, frameUrl is shown instead. */
    public String svgaUrl;
    public String frameUrl;
}
