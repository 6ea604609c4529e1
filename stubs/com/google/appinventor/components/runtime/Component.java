// Stand-in for the component runtime's Component: only the members that viewapp calls.
package com.google.appinventor.components.runtime;

/** A part of a screen that fires events through EventDispatcher. */
public interface Component {
}
