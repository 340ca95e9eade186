#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:build-classpath wrote target/aars.txt.
#  1. unzip each AAR to target/aar/<NN>-<artifact>-<version>/ (NN: names clash, e.g. two runtime-1.1.1.aar)
#  2. extract its classes.jar (+ libs/*.jar) into target/classes -> on compile and test class paths
#  3. aapt: src/main/res first, then every AAR's res/ as overlays; R.java with final ids for the
#     app package and for every library package with a non-empty R.txt; target/resources.ap_
#  4. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources)
set -euo pipefail
cd "$(dirname "$0")"
FW=/usr/share/android-framework-res/framework-res.apk
for t in aapt unzip; do command -v $t >/dev/null || { echo "android.sh: missing $t (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }; done
[ -f "$FW" ] || { echo "android.sh: missing $FW (apt-get install android-framework-res)" >&2; exit 1; }
T=$PWD/target GEN=$PWD/target/generated-sources/aapt
rm -rf "$T/aar" "$GEN"; mkdir -p "$T/aar" "$T/classes" "$GEN" "$T/test-classes/com/android/tools"

res=(-S src/main/res) pkgs=()
IFS=: read -r -a aars < "$T/aars.txt" || true   # file has no final newline
n=0
for f in "${aars[@]}"; do
  n=$((n + 1)); d=$T/aar/$(printf %02d $n)-$(basename "$f" .aar)
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi
  done
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"); fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
echo "android.sh: ${#aars[@]} AARs; extra R packages: $extra"

assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$FW" -J "$GEN" -F "$T/resources.ap_" --extra-packages "$extra"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.solvodor.abdental
PROPS
