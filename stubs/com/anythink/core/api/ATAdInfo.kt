// Stand-in for the TopOn ad SDK's ad information (com.anythink), which no package registry serves.
package com.anythink.core.api

class ATAdInfo
