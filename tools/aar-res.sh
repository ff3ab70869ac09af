#!/usr/bin/env bash
# Usage: aar-res.sh <basedir> <aar-list-file> <app-package> [framework.apk]
# aar-list-file: output of dependency:build-classpath -Dmdep.includeTypes=aar (path-separated, Maven resolution order)
set -euo pipefail
BASE="$1"; LIST="$2"; APP_PKG="$3"
FRAMEWORK="${4:-/usr/share/android-framework-res/framework-res.apk}"
T="$BASE/target"; AARDIR="$T/aar"; CLASSES="$T/classes"; GEN="$T/generated-sources/r"
rm -rf "$AARDIR" "$GEN"; mkdir -p "$AARDIR" "$CLASSES" "$GEN"
RES_ARGS=(); PKGS=()
APPRES="$BASE/src/main/res"
if [ -d "$APPRES/navigation" ]; then
  # aapt v1 has no navigation type: link each graph as xml/<name> and name it R.navigation.<name> through a values alias
  APPRES="$T/app-res"; rm -rf "$APPRES"; mkdir -p "$APPRES/xml" "$APPRES/values"
  for d in "$BASE/src/main/res"/*; do [ "$(basename "$d")" = navigation ] || cp -r "$d" "$APPRES/"; done
  { echo '<resources>'
    for f in "$BASE/src/main/res/navigation"/*.xml; do
      n=$(basename "$f" .xml); cp "$f" "$APPRES/xml/nav_graph_$n.xml"
      echo "    <item type=\"navigation\" name=\"$n\">@xml/nav_graph_$n</item>"
    done
    echo '</resources>'; } > "$APPRES/values/navigation_aliases.xml"
fi
if [ -d "$APPRES" ]; then RES_ARGS+=(-S "$APPRES"); fi
IFS=':' read -r -a AARS < <(tr -d '\n' < "$LIST"; echo) || true
for aar in "${AARS[@]}"; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar); d="$AARDIR/$name"
  mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  # classes.jar and libs/*.jar -> target/classes (on compile + test class path)
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$CLASSES" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || [ $? -eq 11 ]; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    RES_ARGS+=(-S "$d/res")
    pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$pkg" ] && [ "$pkg" != "$APP_PKG" ]; then PKGS+=("$pkg"); fi
  fi
done
# aapt2-era values (<id name=.../>, duplicate attrs in a declare-styleable) -> aapt v1 syntax
RES_DIRS=(); for ((i=1; i<${#RES_ARGS[@]}; i+=2)); do case "${RES_ARGS[$i]}" in "$AARDIR"/*) RES_DIRS+=("${RES_ARGS[$i]}");; esac; done
python3 "$(dirname "$0")/fix-res.py" "${RES_DIRS[@]}"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
ASSETS=(); if [ -d "$BASE/src/main/assets" ]; then ASSETS=(-A "$BASE/src/main/assets"); fi
set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -I "$FRAMEWORK" -J "$GEN" ${EXTRA:+--extra-packages "$EXTRA"} \
  -F "$T/resources.ap_"
set +x
mkdir -p "$CLASSES/com/android/tools"
cat > "$CLASSES/com/android/tools/test_config.properties" <<P
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$BASE/src/main/assets
android_custom_package=$APP_PKG
P
echo "aar-res: ${#AARS[@]} AARs, R packages: $APP_PKG ${EXTRA//:/ }"
