/*
 * Plain mutable data holder: a name, lists of key/value labels and hints, a list of named scores,
 * and a version number. All fields are public and non-final, starting as an empty string, an empty
 * list or zero.
 */
package app.view.model;

import java.util.ArrayList;

public class ComponentSpec {
    public static class Label {
        public String key = "";
        public String value = "";

        public Label(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public static class ScoreEntry {
        public String name = "";
        public double score = 0;

        public ScoreEntry(String name, double score) {
            this.name = name;
            this.score = score;
        }
    }

    public String name = "";

    public ArrayList<Label> labels = new ArrayList<Label>();

    public ArrayList<ScoreEntry> scores = new ArrayList<ScoreEntry>();

    public ArrayList<Label> hints = new ArrayList<Label>();

    public long version = 0;
}
