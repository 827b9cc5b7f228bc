/*
 * Holds a device's karaoke support table as lists of record and track entries and matches one
 * concrete target against a single entry, field by field. ClientUtil streams a list and calls
 * matchesTrack or matchesRecord on each entry with the target as the argument. Matching is
 * one-sided: only the receiving entry's fields can be wildcards, while the argument's values are
 * compared literally.
 */
package com.itgsa.opensdk.client.util;

import java.util.List;

/**
 * Support table: each entry's fields may be "default" to act as a wildcard against a target's
 * value.
 */
public class KtvSupportInfo {

    private static final boolean DEBUG = false;
    public static final String DEFAULT_VALUE = "default";
    public static final String STREAM_TYPE = "KtvSupportInfo";
    /**
     * Public and not set here, so it must be assigned before ClientUtil streams it.
     */
    public List<RecordSupportInfo> recordSupportInfos;
    public List<TrackSupportInfo> trackSupportInfos;
    public boolean recordEnabled = true;
    public boolean trackEnabled = true;
    public boolean defaultEnabled = true;

    /**
     * Null is not treated as default.
     */
    private static boolean isDefault(String value) {
        return DEFAULT_VALUE.equals(value);
    }

    public static class BaseSupportInfo {
        public String streamType;
        public String sampleRate;
        public String format;
        public String flag;

        public BaseSupportInfo(String streamType, String sampleRate, String format, String flag) {
            this.streamType = streamType;
            this.sampleRate = sampleRate;
            this.format = format;
            this.flag = flag;
        }

        // 值为 default 时匹配任意目标值
        public boolean matchesBase(BaseSupportInfo other) {
            // A field of other is read only when this entry's field is not default, so a null in
            // other throws NullPointerException just in that case. Example: entry (default, 48000,
            // default, default) matches target (music, 48000, pcm, x), but a target sampleRate of
            // 44100 fails here.
            if (!isDefault(streamType) && !other.streamType.equals(streamType)) {
                return false;
            }
            if (!isDefault(sampleRate) && !other.sampleRate.equals(sampleRate)) {
                return false;
            }
            if (!isDefault(format) && !other.format.equals(format)) {
                return false;
            }
            // The flag check is last, so its result is the result for an entry that passed the
            // other three fields.
            return isDefault(flag) || other.flag.equals(flag);
        }
    }

    public static class TrackSupportInfo extends BaseSupportInfo {
        public TrackSupportInfo(String streamType, String sampleRate, String format, String flag) {
            super(streamType, sampleRate, format, flag);
        }

        public boolean matchesTrack(TrackSupportInfo other) {
            // Track entries carry no extra field, so a track match is exactly the base match.
            return super.matchesBase(other);
        }

        @Override
        public String toString() {
            return "TrackSupportInfo{" +
                    "streamType='" + streamType + '\'' +
                    ", sampleRate='" + sampleRate + '\'' +
                    ", format='" + format + '\'' +
                    ", flag='" + flag + '\'' +
                    '}';
        }
    }

    public static class RecordSupportInfo extends BaseSupportInfo {
        public String source;

        public RecordSupportInfo(String streamType, String sampleRate, String format, String flag, String source) {
            super(streamType, sampleRate, format, flag);
            this.source = source;
        }

        /**
         * Adds source to the base comparison with the same wildcard rule.
         */
        public boolean matchesRecord(RecordSupportInfo other) {
            // The && short-circuits, so other.source is read only after all base fields have
            // matched.
            return super.matchesBase(other) && (isDefault(source) || other.source.equals(source));
        }

        @Override
        public String toString() {
            return "RecordSupportInfo{" +
                    "streamType='" + streamType + '\'' +
                    ", sampleRate='" + sampleRate + '\'' +
                    ", format='" + format + '\'' +
                    ", flag='" + flag + '\'' +
                    ", source='" + source + '\'' +
                    '}';
        }
    }
}
