#!/bin/bash
# Builds R.java and the resource apk with Debian's aapt, tells Robolectric where they are,
# and takes androidx.test:monitor's classes.jar out of its aar.
set -e
cd "$(dirname "$0")/.."
mkdir -p target/generated-sources/r target/classes/com/android/tools
aapt package -f -m -J target/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res \
  -I /usr/share/android-framework-res/framework-res.apk -F target/resources.ap_
cat > target/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/target/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=quavotro.usb.blocker
PROPS
(cd target/aar && jar xf monitor.aar classes.jar)
