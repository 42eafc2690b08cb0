package net.renvonia.haoyixue.ecp.android.bean;

/**
 * A folder's details; no screen of this part of the app loads them.
 */
public class ResultDetails {
}
