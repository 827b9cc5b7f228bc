// Stand-in for SVGAPlayer-Android (JitPack com.github.yyued:SVGAPlayer-Android, not served).
package com.opensource.svgaplayer;

/** A decoded SVGA animation: here only the name of the file it came from. */
public class SVGAVideoEntity {
    private final String source;

    public SVGAVideoEntity(String source) {
        this.source = source;
    }

    public String getSource() {
        return source;
    }
}
