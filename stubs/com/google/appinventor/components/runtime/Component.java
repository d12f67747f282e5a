// Stand-in for the component runtime that hosts a screen on a phone, which no registry serves:
// every part of a screen, seen or not, is a Component.
package com.google.appinventor.components.runtime;

public interface Component
{
}
