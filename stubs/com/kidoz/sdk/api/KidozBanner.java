// Stand-in for the Kidoz SDK's banner, which the app names as a type only.
package com.kidoz.sdk.api;

public class KidozBanner {
}
