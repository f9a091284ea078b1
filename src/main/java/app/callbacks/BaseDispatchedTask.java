/*
 * Abstract base that joins MainDispatcher with Delay, adding no members.
 */
package app.callbacks;

import kotlinx.coroutines.Delay;
import coroutines.MainDispatcher;

public abstract class BaseDispatchedTask extends MainDispatcher implements Delay {
}
