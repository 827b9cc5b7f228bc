/*
 * Collects integer codes for the audio module in nested holder classes, which an interface makes
 * implicitly public and static. The holders cover accompaniment player status and error codes,
 * plus profile, scenario and role codes.
 */
package com.telroren.pimenton.audioplayer.api;

public interface AudioConstants {

    /**
     * Fields of an interface are implicitly public static final, so these act as plain constants.
     */
    int VALUE_ZERO = 0;
    int VALUE_ONE = 1;

    /**
     * 伴奏播放器的状态码
     */
    class StatusCodes{

        public static final int STATUS_723 = 723;

        public static final int STATUS_701 = 701;

    }

    /**
     * 伴奏播放器的错误码
     */
    class ErrorCodes {

        public static final int ERROR_710 = 710;

        public static final int ERROR_711 = 711;


        public static final int ERROR_713 = 713;

        public static final int ERROR_714 = 714;
    }


    /**
     * Values 0 through 5 are declared out of numeric order; refer to them by name.
     */
    class ProfileCodes {
        public static final int PROFILE_1 = 0x01;
        public static final int PROFILE_0 = 0x00;
        public static final int PROFILE_4 = 0x04;

        public static final int PROFILE_2 = 0x02;


        public static final int PROFILE_3 = 0x03;

        public static final int PROFILE_5 = 0x05;
    }

    class ScenarioCodes {
        public static final int SCENARIO_2 = 0x02;

        public static final int SCENARIO_1 = 0x01;

        public static final int SCENARIO_3 = 0x03;

        public static final int SCENARIO_4 = 0x04;

        public static final int SCENARIO_5 = 0x05;

    }

    /**
     * Role values cover 0 to 4 and 6, with no 5.
     */
    class RoleCodes {
        public static final int ROLE_1 = 0x01;

        public static final int ROLE_0 = 0x00;

        public static final int ROLE_2 = 0x02;

        public static final int ROLE_3 = 0x03;

        public static final int ROLE_4 = 0x04;

        public static final int ROLE_6 = 0x06;

    }

}
