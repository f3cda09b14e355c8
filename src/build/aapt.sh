#!/usr/bin/env bash
# Called by Maven (pom.xml, generate-sources). Unpacks the AARs that Maven copied to target/aars,
# puts their classes in target/classes, fixes what Debian's aapt v1 refuses in the AndroidX
# resources, and runs aapt: R for the app and each library package in target/generated-sources/r,
# and target/resources.ap_, which Robolectric loads (test_config.properties points at it).
set -euo pipefail
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/classes/com/android/tools" "$t/generated-sources/r"
res=() pkgs=() assets=()
# The support library first: with aapt the first -S takes precedence.
for f in "$t"/aars/com.android.support.*.aar "$t"/aars/*.aar; do
  d=$t/aar/$(basename "$f" .aar)
  [ -d "$d" ] && continue
  unzip -qo "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$t/classes"; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -n "$(ls -A "$d/assets" 2>/dev/null)" ] && assets+=(-A "$d/assets")
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
done
# aapt v1 wants ids as items; it takes an attr's format once, so androidx.core's copies of the
# support library's font attrs are reduced to their names; android:lStar (API 31) becomes a local attr.
find "$t/aar" -path '*/res/values*/*.xml' -print0 | xargs -0 perl -0pi -e 's/<id name=/<item type="id" name=/g'
perl -0pi -e 's/<attr (?:format="\w+" )?name="(fontStyle|fontProviderFetchStrategy|fontProviderFetchTimeout)">.*?<\/attr>/<attr name="$1"\/>/gs;
  s/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/g' "$t"/aar/androidx.core.core-*/res/values/values.xml
aapt package -f -m --auto-add-overlay -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  -M src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res[@]}" "${assets[@]}" \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)"
printf '%s\n' "android_merged_manifest=$PWD/src/main/AndroidManifest.xml" \
  "android_resource_apk=$t/resources.ap_" "android_custom_package=free.telenorecharge.mobil" \
  > "$t/classes/com/android/tools/test_config.properties"
