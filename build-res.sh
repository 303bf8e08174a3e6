#!/bin/bash
# Run by exec-maven-plugin (generate-sources) after maven-dependency-plugin copied every AAR
# to target/aar/. Needs Debian's aapt and android-framework-res.
set -euo pipefail
cd "$(dirname "$0")"
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null
fi
T=target
mkdir -p $T/classes $T/r $T/test-classes/com/android/tools
# 1. unpack each AAR; its classes.jar -> target/classes (= on the compile and the test class path)
#    (skipped for an AAR already unpacked by an earlier run)
for f in $T/aar/*.aar; do
  a=${f%.aar}
  if [ -d "$a" ] && [ "$a" -nt "$f" ]; then continue; fi
  rm -rf "$a"; unzip -qo "$f" -d "$a"
  if [ -f "$a/classes.jar" ]; then unzip -qo "$a/classes.jar" -d $T/classes; fi
done
# 2. tell Robolectric where the manifest and the resources apk are
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.belbelio.xiangdaxia
PROPS
# 3. one aapt run: app res first (wins), then every AAR's res as overlay; R for the app package,
#    the extra module packages and every AAR's manifest package
pkgs=com.belbelio.user:com.belbelio.order:com.dalbenix.base
res=(-S src/main/res)
for a in $T/aar/*/; do
  if [ -d "$a/res" ]; then res+=(-S "$a/res"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml" | head -1)
  if [ -n "$p" ]; then pkgs+=":$p"; fi
done
#    (skipped when no resource changed since the last run)
if [ -f $T/resources.ap_ ] && [ -f $T/classes/com/belbelio/xiangdaxia/R.class ] \
   && [ -z "$(find src/main/res src/main/AndroidManifest.xml -newer $T/resources.ap_ | head -1)" ]; then
  exit 0
fi
aapt package -f -m --auto-add-overlay --no-crunch --extra-packages "$pkgs" \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  "${res[@]}" -J $T/r -F $T/resources.ap_
javac --release 8 -d $T/classes $(find $T/r -name R.java)
