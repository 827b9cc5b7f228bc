/*
 * Maps rock-paper-scissors and dice results to SVGA animation file names.
 */
package com.telroren.pimenton.channel.emote;

public class EmoteAssets {

    /**
     * Any value other than "2" or "3" falls back to the rock animation. A null argument throws
     * NullPointerException from the string switch.
     */
    public static String getMorraAnim(String morraNum) {
        switch (morraNum) {
            // 剪刀
            case "2":
                return "vc_emo_scissors.svga";
            //布
            case "3":
                return "vc_emo_paper.svga";
            //石头
            default:
                return "vc_emo_rock.svga";
        }
    }

    /**
     * "2" to "6" each pick their own file. Anything else, such as "1" or "7", gets the dice_1
     * file.
     */
    public static String getDiceAnim(String diceNum) {
        switch (diceNum) {
            case "2":
                return "vc_emo_dice_2.svga";
            case "3":
                return "vc_emo_dice_3.svga";
            case "4":
                return "vc_emo_dice_4.svga";
            case "5":
                return "vc_emo_dice_5.svga";
            case "6":
                return "vc_emo_dice_6.svga";
            default:
                return "vc_emo_dice_1.svga";
        }
    }
}
