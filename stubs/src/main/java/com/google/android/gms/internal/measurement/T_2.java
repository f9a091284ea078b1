// Compile-only stand-in for the install-referrer service interface R8 named T_2 in this measurement package (l = getInstallReferrer).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public interface T_2 {
    Bundle l(Bundle request) throws Exception;
}
