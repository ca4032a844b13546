// Stand-in for the consent SDK's host configuration (not in this repository): the TV screens only
// hand it on to the banner, so it carries nothing.
package com.lansano.otpublishers.headless.Public.DataModel

class OTConfiguration
