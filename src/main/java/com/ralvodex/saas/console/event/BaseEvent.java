/*
 * Empty common supertype for the event classes, adding no state or behavior.
 */
package com.ralvodex.saas.console.event;

public class BaseEvent {
}
