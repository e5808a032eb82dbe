package com.jalrolix.ca.tool.bo;

/**
 * Time-stamp settings a request may carry (ObjectRequest.timestampConfig). Nothing reads them yet.
 */
public class TSAConfig {
}
