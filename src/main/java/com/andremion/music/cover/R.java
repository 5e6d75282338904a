package com.andremion.music.cover;

public final class R {
    
    public static final class styleable {
        public static final int MusicCoverView_shape = 0;
        public static final int MusicCoverView_trackColor = 1;
        public static final int[] MusicCoverView = {
            2130772252, 2130772253
        };
    }
    
    public static final class string {
        public static final int app_name = 2131296327;
    }
    
    public static final class id {
        public static final int circle = 2131689567;
        public static final int rectangle = 2131689568;
    }
    
    public static final class attr {
        public static final int shape = 2130772252;
        public static final int trackColor = 2130772253;
    }
}
