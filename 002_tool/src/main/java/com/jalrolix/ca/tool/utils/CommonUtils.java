package com.jalrolix.ca.tool.utils;

import java.io.IOException;
import java.lang.ProcessBuilder.Redirect;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.UUID;

import org.apache.commons.lang.WordUtils;
import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Common helpers of the agent.
 */
public class CommonUtils {

    private static final Logger logger = LoggerFactory.getLogger(CommonUtils.class);

    private CommonUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    /**
     * A new random id in lower case, the form sessions are looked up in.
     */
    public static String randomString() {
        return UUID.randomUUID().toString().replace("-", "").toLowerCase();
    }

    /**
     * Strict Base64: any character outside the alphabet throws IllegalArgumentException. Null gives
     * null.
     */
    public static byte[] decodeBase64(String value) {
        if (value == null) {
            return null;
        }
        return Base64.getDecoder().decode(value.getBytes(StandardCharsets.US_ASCII));
    }

    public static String encodeBase64(byte[] value) {
        return Base64.getEncoder().encodeToString(value);
    }

    /**
     * Text of an object's fields, for the logs.
     */
    public static String toString(Object object) {
        if (object == null) {
            return "null";
        }
        return ReflectionToStringBuilder.toString(object, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    public static String decimalConverter(BigInteger value, int radix) {
        return value == null ? null : value.toString(radix);
    }

    /**
     * Breaks text into lines of at most width characters, at spaces where it can.
     */
    public static String wrap(String text, int width) {
        return WordUtils.wrap(text, width, System.lineSeparator(), true);
    }

    /**
     * Runs a command and waits for it; its output is dropped. Answers the exit code, or -1 when it
     * could not be run.
     */
    public static int runCommand(String... command) {
        try {
            Process process = new ProcessBuilder(command)
                    .redirectOutput(Redirect.DISCARD)
                    .redirectError(Redirect.DISCARD)
                    .start();
            return process.waitFor();
        } catch (IOException e) {
            logger.error("Run command error: {}", e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            logger.error("Run command interrupted: {}", e.getMessage());
        }
        return -1;
    }
}
