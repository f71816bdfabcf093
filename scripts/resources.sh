#!/usr/bin/env bash
# Called by pom.xml (generate-sources): unpacks the AARs, copies their classes into target/classes, makes
# R for the app, for strength.fitness and for each library package with Debian's aapt, and writes
# Robolectric's test_config.properties.
set -euo pipefail
top=$(pwd); t=${1:-$top/target}
mkdir -p "$t/classes" "$t/generated-sources/r" "$t/test-classes/com/android/tools"
packages=strength.fitness; res=()
for a in "$t"/aar/*.aar; do
  d=${a%.aar}/
  [ -d "$d" ] || (mkdir -p "$d" && cd "$d" && jar xf "$a")
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && (cd "$t/classes" && jar xf "$j" && rm -rf META-INF)
  done
  [ -d "$d"res ] && res+=(-S "$d"res)
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d"AndroidManifest.xml | head -n 1)
  [ -n "$p" ] && packages+=":$p"
done
aapt package -f -m -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
  --extra-packages "$packages" -J "$t/generated-sources/r" -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_resource_apk=$t/resources.ap_
android_custom_package=com.seltaro.fitness
EOT
