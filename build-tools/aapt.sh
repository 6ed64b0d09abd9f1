#!/bin/bash
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar; mkdir -p target/aar target/classes
for a in target/aars/*.aar; do
  n=$(basename "$a" .aar); mkdir -p target/aar/$n; (cd target/aar/$n && unzip -qo "../../../$a")
  [ -f target/aar/$n/classes.jar ] && (cd target/classes && unzip -qo "../aar/$n/classes.jar" -x 'META-INF/MANIFEST.MF')
done
python3 build-tools/fixres.py
res=""
pkgs=":com.ixbedor.commontool:com.ixbedor.scan:com.ahzy.base"
for d in target/aar/*/; do
  [ -d "$d/res" ] && res="$res -S $d/res"
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
  fi
done
mkdir -p target/generated-sources/r target/res-apk
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J target/generated-sources/r \
  -F target/res-apk/resources.ap_ --extra-packages "${pkgs#:}" 
mkdir -p target/test-classes/com/android/tools
cat > target/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/res-apk/resources.ap_
android_custom_package=com.solveto.scanningallpurposeworkableversion
P
