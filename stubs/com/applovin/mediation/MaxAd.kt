// Stand-in for the AppLovin MAX SDK class of this name (not served by Maven Central): a blank ad.
package com.applovin.mediation

interface MaxAd
