package com.example.MallLine;

/**
 * Class for accessing the compiletime metadata of the application.
 */

public final class Manifest {
    /**
     * Permission names declared by the application; code refers to these constants instead of
     * repeating the raw strings.
     */
    public static final class permission {
        public static final String READ = "com.samplevendor.MallLine.provider.READ";
    }
}
