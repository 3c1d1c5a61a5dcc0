#!/bin/bash
# Unpacks the classes of the AAR dependencies into target/classes and makes R and the
# resource table (target/resources.ap_) with aapt, for the app and every library package.
set -e
t=target; mkdir -p $t/classes $t/generated-sources/r
res=(-S src/main/res); pkgs=(com.elvera.monitor)
for a in $t/aar/*.aar; do
  d=$t/aar/$(basename "$a" .aar); [ -d "$d" ] || unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d $t/classes -x 'META-INF/*'; done
  # old support-library AARs: classes only (their res clash with androidx's)
  grep -q 'package="android.support' "$d/AndroidManifest.xml" && continue
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2); [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.example.newenergy
P
